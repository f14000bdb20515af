package renbetia.ilovescience.ilovechemistry.common.enum_

/**
 * Screen size class: a phone, or a 7", 9" or 10" tablet.
 */
enum class DeviceType {
    /**
     * Ordered smallest to largest, as BaseActivity picks them from smallestScreenWidthDp.
     */
    MOBILE, TABLET7, TABLET9, TABLET10
}
