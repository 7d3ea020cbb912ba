/*
 * Stores an ordered list of pairs, each joining a predicate on T with the TalleNixParentHost for
 * that case, and exposes the list read-only.
 */
package format

class ConditionalFormat<T> constructor(
    branches: List<Pair<(T) -> Boolean, TalleNixParentHost<T>>>
) : TalleNixParentHost<T> {

    val branches: List<Pair<(T) -> Boolean, TalleNixParentHost<T>>> = branches
}
