/*
 * Exposes the annotations on one Java element as descriptors that are mapped lazily. Each Java
 * annotation is mapped through a memoized function, so iterating again or looking it up reuses the
 * same result. An annotation mapped separately under a fixed name is added to the end of iteration
 * and is used as the fallback when a lookup finds nothing.
 */
package app.resolve

import telmevo.remote.AnnotationDescriptor
import telmevo.remote.Annotations
import app.builtins.StandardNames
import app.components.JavaAnnotationMapper
import app.name.FqName
import app.storage.MemoizedFunctionToNullable
import app.structure.JavaAnnotation
import app.structure.JavaAnnotationOwner

class LazyJavaAnnotations(
    private val context: LazyJavaResolverContext,
    private val annotationOwner: JavaAnnotationOwner,
    private val isInherited: Boolean
) : Annotations {
    private val annotationCache: MemoizedFunctionToNullable<JavaAnnotation, AnnotationDescriptor> =
        context.components.storageManager.createMemoizedFunctionWithNullableValues { annotation ->
            JavaAnnotationMapper.mapOrResolveJavaAnnotation(annotation, context, isInherited)
        }

    /**
     * Looks only at the owner's raw annotation list and calls neither the cache nor the mapper.
     */
    override fun isEmpty(): Boolean = annotationOwner.annotations.isEmpty()

    override fun iterator(): Iterator<AnnotationDescriptor> {
        val annotationDescriptors = annotationOwner.annotations.asSequence()
            .map(annotationCache)
        val mappedJavaAnnotation = JavaAnnotationMapper.annotationMapToJavaAnnotation(
            StandardNames.FqNames.MAPPED_ANNOTATION_FQ_NAME,
            annotationOwner,
            context
        )
        // Drops annotations that map to null, and drops the extra mapped annotation when it is
        // null.
        return (annotationDescriptors + mappedJavaAnnotation)
            .filterNotNull()
            .iterator()
    }

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        val javaAnnotation = annotationOwner.findAnnotation(fqName)
        // A matching Java annotation goes through the cache. If the owner has none, or it maps to
        // null, the mapper is asked for the same name instead.
        return javaAnnotation?.run(annotationCache)
            ?: JavaAnnotationMapper.annotationMapToJavaAnnotation(
                fqName,
                annotationOwner,
                context
            )
    }
}
