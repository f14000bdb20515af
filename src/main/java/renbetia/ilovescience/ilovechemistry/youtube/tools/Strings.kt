package renbetia.ilovescience.ilovechemistry.youtube.tools

import renbetia.ilovescience.ilovechemistry.common.tools.Strings as BaseStrings
import renbetia.ilovescience.ilovechemistry.common.tools.Strings.StringResource

/**
 * YouTube screen entries added to the shared string table at first access of this object.
 */
object Strings : BaseStrings() {
    init {
        strings.run {
            // This entry has only one text, unlike the two-language entries below.
            add(StringResource("youtube_channel_id", "UCilovechemistry0000000"))
            // A placeholder: no real API key is kept in the app.
            add(StringResource("youtube_api_key", "YOUTUBE_API_KEY"))
            // Two-language entries give the English text first, then the Polish one.
            add(StringResource("network_error", "No network connection.", "Brak połączenia z siecią."))
            add(StringResource("info_youtube", "The newest videos of our channel. Tap a video to watch it.",
                    "Najnowsze filmy naszego kanału. Dotknij filmu, aby go obejrzeć."))
        }
    }
}
