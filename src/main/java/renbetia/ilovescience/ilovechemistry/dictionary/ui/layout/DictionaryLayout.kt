/*
 * Shows one dictionary entry as a single-column grid. A title row with the word comes first, then
 * a data row with the localized description caption and the entry's description. The order in
 * which the init block adds the children sets their order from top to bottom.
 */
package renbetia.ilovescience.ilovechemistry.dictionary.ui.layout

import android.content.Context
import android.widget.GridLayout

import org.jetbrains.anko.internals.AnkoInternals

import renbetia.ilovescience.ilovechemistry.common.ui.component.panel.BaseDataGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.panel.BaseTitleGrid
import renbetia.ilovescience.ilovechemistry.data.Dictionary
import renbetia.ilovescience.ilovechemistry.dictionary.tools.Strings

class DictionaryLayout(ctx: Context, dictionary: Dictionary): GridLayout(ctx) {

    init { with(ctx) {
            columnCount = 1
            setPadding(0, 0, 0, 50)

            AnkoInternals.addView(this@DictionaryLayout,
                    BaseTitleGrid(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this@DictionaryLayout), 0), dictionary.word))

            AnkoInternals.addView(this@DictionaryLayout,
                    BaseDataGrid(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this@DictionaryLayout), 0),
                    Strings.get(ctx, "dictionary_description"),
                    dictionary.description))

        }
    }

    /**
     * Renders a default Dictionary() instance, so its fields hold whatever Dictionary's defaults
     * are.
     */
    constructor(ctx: Context): this(ctx, Dictionary())
}
