/*
 * Adds the quiz module's texts to the shared string table inherited from the common Strings base.
 * Each entry pairs a key with an English text and, for most keys, a Polish one. The UI classes
 * look texts up by key through the inherited get, for example "info_quiz" for the info button.
 * Category tags and category names are each packed into one semicolon-separated string.
 */
package renbetia.ilovescience.ilovechemistry.quiz.tools

import renbetia.ilovescience.ilovechemistry.common.tools.Strings as BaseStrings
import renbetia.ilovescience.ilovechemistry.common.tools.Strings.StringResource

/**
 * As a Kotlin object, this has a single instance, so the init block runs only once, when Strings
 * is first used. No quiz key is registered before then.
 */
object Strings: BaseStrings() {
    init{
        // "quiz_categories_tags" and both languages of "quiz_categories" each hold 11 items in the
        // same order. Item 3 is reactions_solutions in the tags, "Reactions in aqueous solutions
        // of electrolytes" in English and "Reakcje w wodnych roztworach elektrolitów" in Polish.
        // Adding or removing a category means editing all three lists at the same position. Commas
        // inside a name, as in "Redox, electrochemistry", do not split it.
        val stringsResources = arrayOf(
                StringResource("quiz_button_start", "Start"),
                StringResource("quiz_from", "from", "z"),
                StringResource("quiz_timer", "Time left", "Pozostały czas"),
                StringResource("quiz_question", "Question", "Pytanie"),
                StringResource("quiz_questions_count", "Questions count:", "Liczba pytań:"),
                StringResource("quiz_questions_zero_error", "There should be more than 0 questions.", "Liczba pytań powinna być większa od 0."),
                StringResource("quiz_questions_not_enough_error", "Chosen categories contain not enough questions: ", "Wybrane kategorie nie mają wystarczającej ilości pytań: "),
                StringResource("quiz_categories_count", "Chosen categories:", "Wybranych kategorii:"),
                StringResource("quiz_categories_tags", "dictionary;reactions;reactions_solutions;atoms_periodic;inorganic;redox_electro;chemical_kinetics;chemical_bonds;stoichiometry;solutions;elements"),
                StringResource("quiz_categories", "Dictionary;Reactions;Reactions in aqueous solutions of electrolytes;Construction of atom and periodic table;Inorganic compounds;Redox, electrochemistry;Chemical kinetics;Chemical bonds;Stoichiometry;Solutions;Elements", "Słownik;Reakcje;Reakcje w wodnych roztworach elektrolitów;Budowa atomu i układu okresowego;Związki nieorganiczne;Redoks, elektrochemia;Kinetyka chemiczna;Wiązania chemiczne;Stechiometria;Roztwory;Pierwiastki"),
                StringResource("quiz_categories_title", "Categories:", "Kategorie:"),
                StringResource("quiz_done", "Quiz finished!", "Quiz ukończony!"),
                StringResource("quiz_correct", "Correct answers:", "Poprawnych odpowiedzi:"),
                StringResource("quiz_user_answer", "Your answer:", "Twoja odpowiedź"),
                StringResource("quiz_correct_answer", "Correct answer:", "Poprawna odpowiedź:"),
                StringResource("info_quiz",
                        "A quiz that checks the knowledge of a given topic or the entire material. Each topic contains 15 questions.",
                        "Quiz sprawdzający wiedzę z danego tematu bądź z całości materiałów. Każda kategoria to 15 pytań.")
    )
        // Appends the entries to the inherited strings collection in array order.
        for (resource in stringsResources){
                strings.add(resource) }



    }

}
