/*
 * Adds the settings screen texts to the shared string table. Each StringResource joins a key with
 * an English text and, for most keys, a Polish text. Three entries have only one text:
 * settings_button_email, settings_button_facebook and settings_sources. Some values pack several
 * items separated by ';'. For example, menu_items holds five labels and settings_languages holds
 * two. Longer values use '\n' for line breaks. The entries are added to the strings collection
 * inherited from the common Strings base class.
 */
package renbetia.ilovescience.ilovechemistry.settings.tools

import renbetia.ilovescience.ilovechemistry.common.tools.Strings.StringResource

/**
 * Being an object, this has exactly one instance, and its init block runs once, on first access.
 * The entries are therefore added before the first lookup made through this object.
 */
object Strings : renbetia.ilovescience.ilovechemistry.common.tools.Strings() {

    /**
     * Fills the inherited strings collection as soon as the object is created, so no separate
     * setup call is needed.
     */
    init {
        // The array order is the order in which entries are added. The lists split by ';' keep
        // their labels in the same order in both languages: About/O aplikacji through
        // Customization/Personalizacja, and English/Angielski, Polish/Polski.
        arrayOf(
                StringResource("menu_items", "About;Authors;Contact;Sources;Customization", "O aplikacji;Autorzy;Kontakt;Źródła;Personalizacja"),
                StringResource("settings_button_email", "Email"),
                StringResource("settings_button_facebook", "Facebook"),
                StringResource("settings_button_contact", "Contact","Kontakt"),
                StringResource("settings_button_customization", "Change", "Zmień"),
                StringResource("settings_about", "Short test? Exam? Or maybe even matura? The crisis to come does not matter, what is important is that you don’t remember the formula of dihydrogen oxide. I♡Chemistry will prevent any chemical Armageddon. Comprehensive data base in convenient mobile form allows you to look up for reliable and precise information. Algorythms of calculations let you check the outcome of the exercise and quiz is a way of fast and nice revise. Chemistry is not scary anymore with I♡Chemistry!", "Kartkówka? Sprawdzian? A może od razu matura? Nieważne, jaki kryzys nadciąga, ważne jest, że nie pamiętasz wzoru na tlenek diwodoru. I♡Chemistry zażegna każdy chemiczny Armageddon. Kompleksowa baza danych w wygodnej formie mobilnej pozwala na wyszukanie informacji rzetelnych i dokładnych. Algorytmy obliczeń umożliwiają sprawdzenie wyniku zadania, a quiz to sposób na szybką i przyjemną powtórkę. Z I♡Chemistry chemia przestaje być straszna!"),
                StringResource("settings_authors", "Logic:\nAdam Nowicki\n\nChemical data:\nEwa Lisowska\nAnna Brenda\nPiotr Sowa\n\nGraphics:\nAnna Brenda\n", "Logika:\nAdam Nowicki\n\nDane chemiczne:\nEwa Lisowska\nAnna Brenda\nPiotr Sowa\n\nGrafika:\nAnna Brenda\n"),
                StringResource("settings_contact","Contact us!", "Skontaktuj się z nami!"),
                StringResource("settings_language_title", "Language", "Język"),
                StringResource("settings_languages", "English;Polish", "Angielski;Polski"),
                StringResource("settings_sources", "Raymond Chang:\n\"Chemistry\" wydanie 10\n\nNowa Era:\n\"To jest chemia.\" tom 1 &amp; 2\n\nK. Pazdro:\n\"Zbiór zadań z chemii do szkół ponadgimnazjalnych. Zakres rozszerzony.\" wydanie 9\n\nD. Witowski:\n\"Chemia 1. Zbiór zadań otwartych wraz z odpowiedziami.\"\n\nF. Albert Cotton, Geoffrey Wilkinson, Paul L. Gaus:\n\"Chemia nieorganiczna.\"\n\nA. Bielański:\n\"Podstawy chemii nieorganicznej.\" tom 1\""),
                StringResource("settings_theme_title", "Theme", "Motyw"),
                StringResource("info_settings","This section contains informations about the application, authors and contact data, along with the sources of data. Also, app customization is available here - application theme can be set according to user's preferences.", "Sekcja ta zawiera informacje o aplikacji, autorach oraz kontakt do nich, a także źródła informacji zawartych w aplikacji. Możliwa jest też personalizacja - wybranie motywu aplikacji zgodnie z preferencjami użytkownika.")
        ).forEach { strings.add(it) }
    }
}
