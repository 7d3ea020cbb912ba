/*
 * Bundles the shared resolver components, a type parameter resolver and lazily computed default
 * type qualifiers, and builds an annotation resolver over them.
 */
package app.resolve

import app.kotlin.descriptors.LazyJavaAnnotationResolver
import app.qualifiers.TypeQualifiers

class LazyJavaResolverContext(
    val components: JavaResolverComponents,
    val typeParameterResolver: JavaTypeParameterResolver,
    val typeCache: Lazy<TypeQualifiers?>
) {
    val defaultTypeQualifiers: TypeQualifiers? by typeCache

    val annotationResolver = LazyJavaAnnotationResolver(
        this,
        typeParameterResolver
    )
}
