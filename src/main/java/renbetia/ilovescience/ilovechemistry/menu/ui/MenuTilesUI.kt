/*
 * Builds the menu layout: a title, two full-width tiles for the periodic table and the videos
 * screen, then a grid of six tiles. Each tile's click calls listener with the same tag the tile
 * was created with, so all navigation is decided in BaseMenuUI. The grid's column count comes from
 * the constructor: 2 by default, and 2 or 3 from MenuActivity depending on orientation.
 */
package renbetia.ilovescience.ilovechemistry.menu.ui

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.ui.layout.BaseLayout
import renbetia.ilovescience.ilovechemistry.menu.ui.component.button.tileButton
import renbetia.ilovescience.ilovechemistry.menu.ui.component.button.wideTileButton
import renbetia.ilovescience.ilovechemistry.menu.ui.component.text.menuTitleTextView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.gridLayout

/**
 * Main menu Activity's layout.
 */

class MenuTilesUI(
    ctx: BaseActivity,
    private val columnsCount: Int = 2,
) : BaseMenuUI(ctx) {
    override fun createView(ui: AnkoContext<BaseActivity>): BaseLayout = with(ui) {
        ankoView({ BaseLayout(it) }, theme = 0) {
            menuTitleTextView{}
            wideTileButton("periodic", {listener("periodic")}) {}
            wideTileButton("youtube", {listener("youtube")}) {}
            gridLayout{
                // With 2 columns the six tiles fill three rows of two; with 3 columns they fill
                // two rows of three. Each tile is also given the same count through columnNum.
                columnCount = columnsCount
                tileButton("reactions", {listener("reactions")}, columnNum = columnsCount){}
                tileButton("dictionary", {listener("dictionary")}, columnNum = columnsCount){}
                tileButton("quiz", {listener("quiz")}, columnNum = columnsCount){}
                tileButton("algorithms", {listener("algorithms")}, columnNum = columnsCount){}
                tileButton("settings", {listener("settings")},  columnNum = columnsCount){}
                tileButton("exit", {listener("exit")}, columnNum = columnsCount){}
            }
        }
    }
}
