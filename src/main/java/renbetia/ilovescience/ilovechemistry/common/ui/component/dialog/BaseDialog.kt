/*
 * Dialog base that sizes its window to three quarters of the host activity's display width, tints
 * it with the theme's light accent colour and drops the title bar. Each secondary constructor runs
 * that setup first and then installs one content view: a plain message, a single-choice list, a
 * multi-choice list widened to seven eighths, or yes/no buttons. Content views receive the dialog
 * itself so they can act on it.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.dialog

import android.content.Context
import android.support.v7.app.AppCompatDialog
import android.view.Window
import android.view.WindowManager

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.tools.getColorAccentLight
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.dialog.content.BaseDialogContentButtonsView
import renbetia.ilovescience.ilovechemistry.common.ui.component.dialog.content.BaseDialogContentView
import renbetia.ilovescience.ilovechemistry.common.ui.component.dialog.content.BaseDialogListContentView
import renbetia.ilovescience.ilovechemistry.common.ui.component.dialog.content.BaseDialogMultiChoiceListContentView

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.wrapContent

internal class BaseDialog(ctx: Context) : AppCompatDialog(ctx) {
    /**
     * The cast throws unless ctx resolves to a BaseActivity, which supplies the display size and
     * theme.
     */
    private val abCtx = ctx.scanForActivity() as BaseActivity

    init {
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(window!!.attributes)
        // A 1080 px display gives 810 px, and the height wraps the content.
        lp.width = abCtx.displaySize.x * 3 / 4
        lp.height = wrapContent
        window!!.attributes = lp
        window!!.decorView.backgroundColor = getColorAccentLight(abCtx.appTheme)
        // Must precede setContentView, which the secondary constructors call after this init
        // block.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    constructor(ctx: Context, title: String, message: String) : this(ctx) {
        setContentView(BaseDialogContentView(abCtx, title, message))
    }

    constructor(ctx: Context, title: String, list: List<String>, listener: (Any) -> Unit, themed: Boolean = false) : this(ctx) {
        setOnCancelListener {dismiss()}
        setContentView(BaseDialogListContentView(abCtx, this, title, list, listener, themed))
    }

    constructor(ctx: Context, title: String, list: List<String>, checkedIndexes: List<Int>, listener: (Any) -> Unit, themed: Boolean = false) : this(ctx) {
        setOnCancelListener {dismiss()}
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(window!!.attributes)
        // Overrides the init width, so 1080 px gives 945.
        lp.width = abCtx.displaySize.x * 7 / 8
        lp.height = wrapContent
        window!!.attributes = lp
        setContentView(BaseDialogMultiChoiceListContentView(abCtx, this, title, list, checkedIndexes, listener, themed))
    }

    constructor(ctx: Context, title: String, message: String, listenerY: () -> Unit, listenerN: () -> Unit) : this(ctx) {
        // Cancelling, by back press or an outside touch, counts as a no answer.
        setOnCancelListener {listenerN()}
        setContentView(BaseDialogContentButtonsView(abCtx, this, title, message, listenerY, listenerN))
    }
}
