package renbetia.ilovescience.ilovechemistry.algorithm.listeners.data

import kotlin.collections.arrayListOf

/**
 * Names and factors pair up by index, so both lists must keep the same length and order. Factor is
 * seconds per unit, so [s] has factor 1 and 1 min gives 60.
 */
val halfLifeTimeScope: Pair<ArrayList<String>, ArrayList<Float>> = Pair(
    arrayListOf("[ms]", "[s]", "[min]", "[h]", "[y]"),
    arrayListOf(1F / 1000F, 1F, 60F, 60F * 60F, 60F * 60F * 24F * 365F)
)

/**
 * Factor is grams per unit, for example 1 kg gives 1000 and 1 mg gives 0.001.
 */
val halfLifeMassScope: Pair<ArrayList<String>, ArrayList<Float>> = Pair(
    arrayListOf("[mg]", "[g]", "[kg]", "[t]"),
    arrayListOf(1F / 1000F, 1F, 1000F, 1000F * 1000F)
)
