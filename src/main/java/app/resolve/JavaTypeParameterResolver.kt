/*
 * Declares the lookup from a Java type parameter to its descriptor, together with a resolver that
 * always returns null and so finds nothing.
 */
package app.resolve

import app.descriptors.TypeParameterDescriptor
import app.structure.JavaTypeParameter

/**
 * Resolves Java type parameters to their descriptors
 */
interface JavaTypeParameterResolver {

    fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor?

    object EmptyTypeParameterResolver : JavaTypeParameterResolver {
        override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor? = null
    }
}
