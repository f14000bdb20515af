/*
 * Serializable base class supplying an integer id, zero unless a subclass passes one.
 */
package renbetia.ilovescience.ilovechemistry.data

import java.io.Serializable

abstract class BaseDataObject(val id: Int = 0) : Serializable
