/*
 * Base for screens whose subclasses build a GridLayout for a given Serializable item, or return
 * null.
 */
package renbetia.ilovescience.ilovechemistry.common.ui

import android.widget.GridLayout

import java.io.Serializable

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity

abstract class NavigableBaseUI(ctx: BaseActivity, _tag: String): BaseUI(ctx, _tag) {
    abstract fun contentView(item: Serializable): GridLayout?
}
