/*
 * Builds the element screen as a drawer layout. Its side list holds the current element's
 * reactions, and its content is an ElementLayout for that same element. The element is read from
 * the ElementActivity reached by scanning the context. Picking a reaction in the list routes
 * through contentView, which starts ReactionActivity with that reaction and then rebuilds the
 * element layout.
 */
package renbetia.ilovescience.ilovechemistry.element.ui

import android.widget.GridLayout

import java.io.Serializable

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.extension.getLocaleString
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.NavigableBaseUI
import renbetia.ilovescience.ilovechemistry.common.ui.layout.DrawerBaseLayout
import renbetia.ilovescience.ilovechemistry.common.ui.layout.drawerBaseLayout
import renbetia.ilovescience.ilovechemistry.data.dao.ReactionDao
import renbetia.ilovescience.ilovechemistry.element.activity.ElementActivity
import renbetia.ilovescience.ilovechemistry.element.tools.Strings
import renbetia.ilovescience.ilovechemistry.element.ui.component.navlist.adapter.ElementsAdapter
import renbetia.ilovescience.ilovechemistry.element.ui.layout.ElementLayout
import renbetia.ilovescience.ilovechemistry.reaction.activity.ReactionActivity

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.intentFor

class ElementUI(ctx: BaseActivity, _tag: String) : NavigableBaseUI(ctx, _tag) {

    /**
     * The scanned activity is cast to ElementActivity, so this UI only works when hosted by that
     * activity. Any other type makes the cast throw while the object is being built.
     */
    private val aeCtx = ctx.scanForActivity() as ElementActivity

    /**
     * The adapter and the first content view both take aeCtx.element. The info button is bound to
     * this UI's tag and the "info_element" text.
     */
    override fun createView(ui: AnkoContext<BaseActivity>): DrawerBaseLayout = ui.drawerBaseLayout(_tag, ElementsAdapter(aeCtx, aeCtx.element), contentView(aeCtx.element)) {
        content.buttonInfo.listener(this@ElementUI._tag, Strings.get(ui.ctx, "info_element"))
    }

    // A reaction picked from the side menu (name to formula) is opened in ReactionActivity
    override fun contentView(item: Serializable): GridLayout? = if (item.javaClass == Pair::class.java) {
        // The reaction is looked up in the current locale by the pair's second part, its formula,
        // and is started with request code 4.
        aeCtx.startActivityForResult(aeCtx.intentFor<ReactionActivity>("reaction" to ReactionDao.findByFormula(aeCtx.getLocaleString(), (item as Pair<*, *>).second as String)), 4)
        // Both branches return the same element layout, so the drawer content stays on the element
        // while the reaction screen opens.
        ElementLayout(aeCtx, aeCtx.element)
    } else {
        // Any item that is not a Pair, such as the element itself on first build, only produces
        // the element layout.
        ElementLayout(aeCtx, aeCtx.element)
    }
}
