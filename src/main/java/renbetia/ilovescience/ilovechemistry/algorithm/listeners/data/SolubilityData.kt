package renbetia.ilovescience.ilovechemistry.algorithm.listeners.data

import kotlin.collections.arrayListOf

/** 17 Cations */
val solubilityCationsScope: ArrayList<String> = arrayListOf(
    "NH₄⁺", "Na⁺", "K⁺",
    "Mg²⁺", "Ca²⁺", "Ba²⁺", "Ag⁺", "Hg²⁺", "Pb²⁺",
    "Cu²⁺", "Sn²⁺", "Zn²⁺",
    "Mn²⁺", "Fe²⁺", "Fe³⁺",
    "Al³⁺", "Cr³⁺"
)

/** 12 Anions */
val solubilityAnionsScope: ArrayList<String> = arrayListOf(
    "OH⁻", "Cl⁻", "Br⁻", "I⁻", "S²⁻","SO₃²⁻", "SO₄²⁻", "NO₃⁻",
    "CO₃²⁻", "PO₄³⁻", "SiO₃²⁻",
    "CH₃COO⁻"
)
