/*
 * Resolves the type parameters declared by one owner and hands any other parameter to the
 * enclosing context's resolver. Each owned parameter gets one memoized descriptor. The
 * descriptor's context uses this resolver, so lookups made inside it find these parameters before
 * the outer ones.
 */
package app.resolve

import app.descriptors.DeclarationContainer
import app.descriptors.TypeParameterDescriptor
import app.resolve.descriptors.LazyJavaTypeParameterDescriptor
import app.storage.MemoizedFunctionToNullable
import app.structure.JavaTypeParameter
import app.structure.JavaTypeParameterListOwner

class LazyJavaTypeParameterResolver(
    val context: LazyJavaResolverContext,
    val containerOwner: DeclarationContainer,
    typeParameterOwner: JavaTypeParameterListOwner,
    val firstTypeParameterIndex: Int
) : JavaTypeParameterResolver {
    /**
     * Maps each parameter to its position in the owner's list. If a parameter appears twice, it
     * keeps its last index.
     */
    val typeParameterIndices = typeParameterOwner.typeParameters
        .withIndex().associate { it.value to it.index }
    private val typeParameterCache: MemoizedFunctionToNullable<JavaTypeParameter, LazyJavaTypeParameterDescriptor> =
        context.components.storageManager.createMemoizedFunctionWithNullableValues { typeParameter ->
            typeParameterIndices[typeParameter]?.let { index ->
                LazyJavaTypeParameterDescriptor(
                    LazyJavaResolverContext(context.components, this, context.typeCache),
                    typeParameter,
                    firstTypeParameterIndex + index,
                    containerOwner
                )
            }
        }

    /**
     * The cache returns null for parameters this owner does not declare, which sends them on to
     * the outer resolver.
     */
    override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor? =
        typeParameterCache.invoke(javaTypeParameter)
            ?: context.typeParameterResolver.resolveTypeParameter(javaTypeParameter)
}
