/*
 * Splits the text Strings.get returns for "ph_indicator_scope" on ';' into a new mutable list of
 * entries.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.listeners.data

import renbetia.ilovescience.ilovechemistry.algorithm.tools.Strings
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity

fun scopeIndicator(ctx: BaseActivity): ArrayList<String> { return ArrayList(Strings.get(ctx, "ph_indicator_scope").split(";")) }
