/*
 * Builds the settings screen as a drawer layout whose side list is a SettingsAdapter and whose
 * body is the settings panel chosen by the activity's index. Menu entries come from one
 * semicolon-separated string, and their positions map to panels 0 to 4. createView looks up the
 * entry at the stored index and hands it to contentView. contentView then writes that position
 * back to the activity, so the activity's index and the body shown stay in step.
 */
package renbetia.ilovescience.ilovechemistry.settings.ui

import android.widget.GridLayout
import java.io.Serializable
import kotlin.TypeCastException
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.NavigableBaseUI
import renbetia.ilovescience.ilovechemistry.common.ui.layout.DrawerBaseLayout
import renbetia.ilovescience.ilovechemistry.settings.activity.SettingsActivity
import renbetia.ilovescience.ilovechemistry.settings.tools.Strings
import renbetia.ilovescience.ilovechemistry.settings.ui.component.navlist.listadapter.SettingsAdapter
import renbetia.ilovescience.ilovechemistry.settings.ui.layout.AboutSettingsLayout
import renbetia.ilovescience.ilovechemistry.settings.ui.layout.AuthorsSettingsLayout
import renbetia.ilovescience.ilovechemistry.settings.ui.layout.ContactSettingsLayout
import renbetia.ilovescience.ilovechemistry.settings.ui.layout.CustomizationSettingsLayout
import renbetia.ilovescience.ilovechemistry.settings.ui.layout.SourcesSettingsLayout
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.internals.AnkoInternals

class SettingsUI(ctx: BaseActivity, tag: String): NavigableBaseUI(ctx, tag) {

    /**
     * Throws ClassCastException if the context is not hosted by a SettingsActivity; every panel
     * below is built with this activity.
     */
    private val asCtx = ctx.scanForActivity() as SettingsActivity

    override fun createView(ui: AnkoContext<BaseActivity>): DrawerBaseLayout = ui.run {
        // asCtx.index must already lie within the menu list here, or the lookup throws before the
        // layout exists.
        DrawerBaseLayout(
            ctx,
            _tag,
            SettingsAdapter(asCtx),
            contentView(getMenuItems()[asCtx.index])
        ).apply {
            // Points the info button at this screen's tag and its settings help text.
            content.buttonInfo
                .listener(
                    _tag,
                    Strings.get(ui.ctx,"info_settings")
                )
        }.also { AnkoInternals.addView(this, it) }
    }

    override fun contentView(item: Serializable): GridLayout? {
        // An entry not in the list gives indexOf -1, which falls to the null branch below; for
        // example "A;B;C" with item "B" gives 1 and the Authors panel.
        try { asCtx.index = getMenuItems().indexOf(item) } catch (_: TypeCastException) {}
        // Branch numbers follow the order of entries in the menu string, so reordering either one
        // alone shows the wrong panel.
        return when (asCtx.index) {
            0 -> AboutSettingsLayout(asCtx)
            1 -> AuthorsSettingsLayout(asCtx)
            2 -> ContactSettingsLayout(asCtx)
            3 -> SourcesSettingsLayout(asCtx)
            4 -> CustomizationSettingsLayout(asCtx)
            else -> null
        }
    }

    private fun getMenuItems(): List<String> =
        Strings.get(
            asCtx,
            "menu_items"
        ).split(";")

}
