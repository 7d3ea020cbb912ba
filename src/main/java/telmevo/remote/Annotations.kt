package telmevo.remote

interface Annotations : Iterable<AnnotationDescriptor> {
    /**
     * Whether there are no annotations.
     */
    fun isEmpty(): Boolean

    /**
     * @return the annotation with the given [fqName] or `null` if it's not found.
     */
    fun findAnnotation(fqName: ic.c_2): AnnotationDescriptor? {
        // Linear scan in iteration order, so with duplicate names the first one wins.
        return this.firstOrNull { it.fqName == fqName }
    }

    /**
     * @return `true` if there is an annotation with the given [fqName], otherwise `false`.
     */
    fun hasAnnotation(fqName: ic.c_2): Boolean = findAnnotation(fqName) != null

    /**
     * Shared instance that overrides the lookup to return null without iterating.
     */
    object EmptyAnnotations : Annotations {
        override fun isEmpty(): Boolean = true
        override fun iterator(): Iterator<AnnotationDescriptor> = emptyList<AnnotationDescriptor>().iterator()
        override fun findAnnotation(fqName: ic.c_2): AnnotationDescriptor? = null
        override fun toString() = "EMPTY"
    }
}
