// Stand-in for the ToastUtils library (not served by Maven): the toast style its init takes.
package com.hjq.toast

/** Colours and sizes ToastUtils applies to the view of each toast it shows. */
interface IToastStyle {
    val backgroundColor: Int
    val textColor: Int
    val textSizeSp: Float
    val cornerRadiusPx: Float
    val paddingPx: Int
}
