/*
 * Builds one display line for a series entry: the localized "standard_electrode_potential" label
 * from Strings, a colon, then the entry at position in galvanicSeriesE0Scope(ctx).
 */
package renbetia.ilovescience.ilovechemistry.algorithm.listeners

import renbetia.ilovescience.ilovechemistry.algorithm.listeners.data.galvanicSeriesE0Scope
import renbetia.ilovescience.ilovechemistry.algorithm.tools.Strings
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity

object GalvanicSeriesListener {

    fun handle(ctx: BaseActivity, position: Int) = parseResult(ctx, position)

    private fun parseResult(ctx: BaseActivity, position: Int) = "${Strings[ctx, "standard_electrode_potential"]}: ${galvanicSeriesE0Scope(ctx)[position]}"

}
