/*
 * Shows the dictionary screen for the Dictionary picked by the current locale. Through the
 * saved-state bundle it keeps that Dictionary when the activity is recreated.
 */
package renbetia.ilovescience.ilovechemistry.dictionary.activity

import android.os.Bundle

import java.util.Locale

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.data.Dictionary
import renbetia.ilovescience.ilovechemistry.data.dao.DictionaryDao
import renbetia.ilovescience.ilovechemistry.dictionary.ui.DictionaryUI

import org.jetbrains.anko.setContentView

class DictionaryActivity : BaseActivity("dictionary")
{
	lateinit var dictionary : Dictionary

	override fun initialize()
	{
		// Skipping the load lets onRestoreInstanceState assign the saved dictionary first and then
		// call this method only to rebuild the UI.
		if(!::dictionary.isInitialized)
		{
			// Locale equality is exact, so only a locale with language pl and no country or
			// variant selects pl.
			val sortingLang = if(locale == Locale("pl")) "pl" else "en"
			dictionary = DictionaryDao.findFirst(sortingLang)
		}
		navUI = DictionaryUI(this, tag)
		navUI.setContentView(this)
	}

	override fun onSaveInstanceState(outState : Bundle)
	{
		super.onSaveInstanceState(outState)
		outState.putSerializable("dictionary", dictionary)
	}

	override fun onRestoreInstanceState(savedInstanceState : Bundle)
	{
		super.onRestoreInstanceState(savedInstanceState)
		// Assumes onSaveInstanceState stored the dictionary under this key; without it the
		// non-null assertion throws.
		dictionary = savedInstanceState.get("dictionary")!! as Dictionary
		initialize()
	}
}
