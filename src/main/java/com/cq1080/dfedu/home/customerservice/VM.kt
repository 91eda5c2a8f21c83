package com.cq1080.dfedu.home.customerservice

import androidx.lifecycle.ViewModel

/** 聊天由 IM 界面自己完成，这一页不发请求 */
class VM : ViewModel()
