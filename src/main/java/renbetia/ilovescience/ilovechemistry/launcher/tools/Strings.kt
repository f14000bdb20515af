/*
 * Registers the launcher's text entries in the shared strings list when the object is first used,
 * so lookups by key can find them. Each message has an English and a Polish text, while "version"
 * holds a single value: the update-check URL from the version.url system property, or a built-in
 * fallback.
 */
package renbetia.ilovescience.ilovechemistry.launcher.tools

import renbetia.ilovescience.ilovechemistry.common.tools.Strings as BaseStrings

object Strings : BaseStrings() {
    init {
        strings.run {
            add(BaseStrings.StringResource("version", System.getProperty("version.url", "http://203.0.113.10/ils/ilc/version.json")))
            add(BaseStrings.StringResource("new_version", "New version is available!\nRedirect do store?",
                    "Nowa wersja jest już dostępna!\nPrzekierować do sklepu?"))
            add(BaseStrings.StringResource("rate_me", "If you have been enjoying using our app, please rate us in the store! Do you want to do it now?",
                    "Jeśli podoba Ci się nasza aplikacja, oceń nas w sklepie! Czy chcesz zrobić to teraz?"))
            add(BaseStrings.StringResource("rate_me_head", "Rate us!",
                    "Oceń nas!"))
        }
    }
}
