/*
 * Adds two keyed entries to the inherited strings list: a market-scheme link to the store listing
 * and an https fallback, which MenuActivity reads by key. Kotlin runs this object's init once, on
 * first access.
 */
package renbetia.ilovescience.ilovechemistry.menu.tools

object Strings: renbetia.ilovescience.ilovechemistry.common.tools.Strings() {
    init {
        arrayOf(
            StringResource("market_uri", "market://details?id=renbetia.i3science.i3chemistry"),
            StringResource(
                "browser_uri",
                "https://play.google.com/store/apps/details?id=renbetia.i3science.i3chemistry"
            )
        ).forEach {
            strings.add(it)
        }
    }
}
