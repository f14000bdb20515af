/*
 * Shows a centred logo while it asks a remote endpoint for the latest published version number,
 * then opens the menu activity. The menu is started only from the HTTP callbacks. A failed
 * request, an unparsable body or an ordinary launch go straight on. A higher version number, or
 * the fifth successful check, first shows a dialog whose two callbacks both start the menu, one of
 * them with the store-redirect flag set. The launch counter lives on the activity and is
 * incremented only when the request succeeds.
 */
package renbetia.ilovescience.ilovechemistry.launcher.ui

import android.widget.RelativeLayout
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.ResponseHandler
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.extension.withRule
import renbetia.ilovescience.ilovechemistry.common.tools.getThemedImage
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.BaseUI
import renbetia.ilovescience.ilovechemistry.common.ui.component.dialog.BaseDialog
import renbetia.ilovescience.ilovechemistry.common.ui.layout.RelativeBaseLayout
import renbetia.ilovescience.ilovechemistry.launcher.tools.Strings
import renbetia.ilovescience.ilovechemistry.menu.activity.MenuActivity
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.imageView
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.wrapContent
import org.json.JSONException
import org.json.JSONObject

class LauncherUI(private val ctx: BaseActivity) : BaseUI(ctx) {
    override fun createView(ui: AnkoContext<BaseActivity>): RelativeBaseLayout {
        // The context is unwrapped to its activity so that the themed logo and the launch counter
        // come from the hosting BaseActivity.
        val activity = ui.ctx.scanForActivity() as BaseActivity
        return ui.ankoView({ RelativeBaseLayout(it) }, theme = 0) {
            imageView {
                layoutParams = RelativeLayout.LayoutParams(
                        wrapContent,
                        wrapContent).withRule(RelativeLayout.CENTER_IN_PARENT)
                backgroundResource = getThemedImage(activity, "logo_wide")
            }
            // The request is sent while the view is being built; until a callback runs, only the
            // logo is visible.
            Fuel.get(Strings.get(ui.ctx, "version"))
                    .responseString(object : ResponseHandler<String> {
                        override fun failure(request: Request, response: Response, error: FuelError) {
                            startApplication(false)
                        }
                        override fun success(request: Request, response: Response, value: String) {
                            try {
                                // The counter goes up before parsing, so a body that fails to
                                // parse still counts as a launch.
                                activity.launchCount += 1
                                val version = JSONObject(value).get("version") as Int
                                // A newer version than this build is published
                                if (version > 92)
                                    BaseDialog(ui.ctx, "I❤Chemistry", Strings.get(ui.ctx, "new_version"),
                                            fun() = startApplication(true),
                                            fun() = startApplication(false)).show()
                                else if (activity.launchCount == 5)
                                    BaseDialog(ui.ctx, Strings.get(ui.ctx, "rate_me_head"),
                                            Strings.get(ui.ctx, "rate_me"),
                                            fun() = startApplication(true),
                                            fun() = startApplication(false)).show()
                                else
                                    startApplication(false)
                            } catch (e: JSONException) {
                                // A non-JSON body or a missing "version" key ends up here and
                                // continues to the menu without a dialog.
                                startApplication(false)
                            }
                        }
                    })
        }
    }

    /**
     * The launcher's onActivityResult finishes the launcher when the menu's result is
     * RESULT_CANCELED.
     */
    private fun startApplication(redirect: Boolean) {
        // Request code 0 makes the result come back to the launcher, and redirect is sent as the
        // redirectToStore extra together with the "menu" tag.
        ctx.startActivityForResult(ctx.intentFor<MenuActivity>("tag" to "menu",
                "redirectToStore" to redirect), 0)
    }
}
