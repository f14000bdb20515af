package renbetia.ilovescience.ilovechemistry.common.enum_

/**
 * The string is the suffix of the themed drawables, e.g. "background_blue".
 */
enum class Theme(val string: String) {
    /**
     * The constant names are stored in preferences, so renaming one breaks the stored setting.
     */
    BLUE("blue"), GREEN("green"), ORCHID("orchid")
}
