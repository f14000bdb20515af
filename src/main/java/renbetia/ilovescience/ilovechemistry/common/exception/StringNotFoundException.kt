package renbetia.ilovescience.ilovechemistry.common.exception

import android.content.res.Resources

/**
 * A Resources.NotFoundException, so that a screen title falls back to its raw tag.
 */
class StringNotFoundException(code: String?) : Resources.NotFoundException("No string with code $code")
