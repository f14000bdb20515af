/*
 * Base for Anko UI builders bound to a BaseActivity. It takes a margin from a sixteenth of display
 * width and a bar height from display height divided by orientation.
 */
package renbetia.ilovescience.ilovechemistry.common.ui

import android.content.res.Configuration

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity

import org.jetbrains.anko.AnkoComponent

abstract class BaseUI (private val ctx: BaseActivity, val _tag: String = "") : AnkoComponent<BaseActivity> {
    val margin = ctx.displaySize.x / 16
    /**
     * Portrait divides the height by 12 and landscape by 6, so a 1920-pixel-high portrait display
     * gives 160.
     */
    val barHeight = ctx.displaySize.y / when (ctx.resources.configuration.orientation) {
        Configuration.ORIENTATION_PORTRAIT -> 12
        Configuration.ORIENTATION_LANDSCAPE -> 6
        else -> 0
    }

    fun reload() = ctx.initialize()
}
