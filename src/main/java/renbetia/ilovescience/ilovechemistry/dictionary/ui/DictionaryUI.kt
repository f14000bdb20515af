/*
 * Builds the dictionary screen as a drawer layout. Its navigation list is a DictionaryAdapter of
 * words, and its content area shows the entry for the activity's current word. contentView looks a
 * word up through DictionaryDao in the activity's locale, stores the result on the activity and
 * wraps it in a DictionaryLayout. createView passes adCtx.dictionary.word to contentView, so the
 * activity's dictionary must be set before the view is built.
 */
package renbetia.ilovescience.ilovechemistry.dictionary.ui

import android.widget.GridLayout

import java.io.Serializable

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.internals.AnkoInternals

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.extension.getLocaleString
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.NavigableBaseUI
import renbetia.ilovescience.ilovechemistry.common.ui.layout.DrawerBaseLayout
import renbetia.ilovescience.ilovechemistry.data.dao.DictionaryDao
import renbetia.ilovescience.ilovechemistry.dictionary.activity.DictionaryActivity
import renbetia.ilovescience.ilovechemistry.dictionary.tools.Strings
import renbetia.ilovescience.ilovechemistry.dictionary.ui.component.navlist.adapter.DictionaryAdapter
import renbetia.ilovescience.ilovechemistry.dictionary.ui.layout.DictionaryLayout

class DictionaryUI(ctx: BaseActivity, _tag: String): NavigableBaseUI(ctx, _tag) {

    /**
     * The cast throws ClassCastException if the wrapped activity is not a DictionaryActivity.
     */
    private val adCtx: DictionaryActivity = (ctx.scanForActivity() as DictionaryActivity)

    override fun createView(ui: AnkoContext<BaseActivity>): DrawerBaseLayout {

        val adapter = DictionaryAdapter(adCtx)

        val layout = DrawerBaseLayout(
                AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0),
                _tag,
                adapter,
                contentView(adCtx.dictionary.word)
        )

        // The info button shows this section's explanation text, localized through the dictionary
        // Strings object.
        layout.content.buttonInfo.listener(_tag, Strings.get(ui.ctx, "info_dictionary"))

        AnkoInternals.addView(ui, layout)

        return layout
    }

    override fun contentView(item: Serializable): GridLayout? {

        // The !! throws if the word has no entry in the current locale. The fresh lookup replaces
        // the activity's dictionary, so later createView calls start from this word.
        adCtx.dictionary = DictionaryDao
                .findByWord(adCtx.getLocaleString(), item as String)!!

        return DictionaryLayout(adCtx, adCtx.dictionary)
    }
}
