/*
 * Computes per-cell offsets for a GridLayoutManager list that full-span rows split into sections.
 * For each cell it scans the span sizes back and forward to find its section's bounds, then works
 * out the cell's row and column inside that section. It then splits edge padding and column gaps
 * so every cell gives up the same total width. Any other layout manager gets no offsets, and the
 * span lookup is read on every call.
 */
package com.cq1080.dfedu.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/**
 * 分组网格的间距：列间距、行间距、每组左右边距、每组上下边距（dp）。
 * Full-span rows (the section headers) get no spacing; the cells between two headers form one
 * section and share the gaps evenly.
 */
class GridSectionItemDecoration(
    gapHorizontalDp: Float,
    gapVerticalDp: Float,
    sectionEdgeHPaddingDp: Float,
    sectionEdgeVPaddingDp: Float
) : RecyclerView.ItemDecoration() {

    private val gapH = ConvertUtils.dp2px(gapHorizontalDp)
    private val gapV = ConvertUtils.dp2px(gapVerticalDp)
    private val edgeH = ConvertUtils.dp2px(sectionEdgeHPaddingDp)
    private val edgeV = ConvertUtils.dp2px(sectionEdgeVPaddingDp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = manager.spanCount
        val lookup = manager.spanSizeLookup
        if (lookup.getSpanSize(position) == spanCount) return

        // Walks back to the cell just after the previous full-span row or the list start, and the
        // loop below walks forward to the cell before the next one, giving the section's first and
        // last positions.
        var start = position
        while (start > 0 && lookup.getSpanSize(start - 1) != spanCount) start--
        var end = position
        val count = state.itemCount
        while (end + 1 < count && lookup.getSpanSize(end + 1) != spanCount) end++

        val index = position - start
        val column = index % spanCount
        val row = index / spanCount
        // Row of the section's last cell, so only that row gets the bottom edge padding; e.g. 7
        // cells over 3 spans give (6)/3 = row 2.
        val lastRow = (end - start) / spanCount

        // Left plus right equals eachWidth for every column, so cells keep equal widths. Example:
        // 3 spans, edgeH 12, gapH 6 give eachWidth (24+12)/3 = 12, and columns get left/right
        // 12/0, 6/6, 0/12, so outer edges are 12 and each inner gap is 0+6 or 6+0 = 6. When the
        // sum does not divide evenly, integer division drops a few pixels from the right edge.
        val eachWidth = (2 * edgeH + (spanCount - 1) * gapH) / spanCount
        val left = edgeH + column * (gapH - eachWidth)
        outRect.left = left
        outRect.right = eachWidth - left
        outRect.top = if (row == 0) edgeV else gapV
        outRect.bottom = if (row == lastRow) edgeV else 0
    }
}
