/*
 * Annotations backed by a fixed list; lookups use the interface's default first-match search in
 * list order.
 */
package telmevo.remote

class ListAnnotations(
    private val annotationList: List<AnnotationDescriptor>
) : Annotations {
    override fun isEmpty(): Boolean = annotationList.isEmpty()
    override fun iterator(): Iterator<AnnotationDescriptor> = annotationList.iterator()
    override fun toString() = annotationList.toString()
}
