/*
 * Base class giving a subclass a fixed annotations collection.
 */
package telmevo.remote

open class AnnotatedImpl(val annotations: Annotations)
