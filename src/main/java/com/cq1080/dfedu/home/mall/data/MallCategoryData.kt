/*
 * Gives a list of MallCategoryDataItem entries its own named type.
 */
package com.cq1080.dfedu.home.mall.data

class MallCategoryData : ArrayList<MallCategoryDataItem>()
