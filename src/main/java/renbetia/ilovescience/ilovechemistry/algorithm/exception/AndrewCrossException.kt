package renbetia.ilovescience.ilovechemistry.algorithm.exception

/**
 * The message is the code of the string that explains the error.
 */
class AndrewCrossException(message: String) : RuntimeException(message)
