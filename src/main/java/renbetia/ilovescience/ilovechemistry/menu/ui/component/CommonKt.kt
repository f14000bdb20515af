/*
 * Supplies menu sizing values read by the tile buttons: a row divisor chosen by screen orientation
 * and a text size chosen by device type.
 */
package renbetia.ilovescience.ilovechemistry.menu.ui.component

import android.content.res.Configuration

import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.menu.activity.MenuActivity

/**
 * TileButton divides the display height by this, so portrait fits six rows and landscape five.
 */
fun getMenuMultiplier(ctx: MenuActivity): Int = when(ctx.resources.configuration.orientation) {
    Configuration.ORIENTATION_PORTRAIT ->
        6
    Configuration.ORIENTATION_LANDSCAPE ->
        5
    else ->
        0
}

fun getButtonTextSize(ctx: MenuActivity): Float = when(ctx.deviceType) {
    DeviceType.MOBILE ->
        24F
    DeviceType.TABLET7 ->
        30F
    DeviceType.TABLET9, DeviceType.TABLET10 ->
        36F
}
