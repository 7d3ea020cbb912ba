/*
 * A TalleNixParentHost with no constructor parameters and no state of its own.
 */
package format

class EmptyFormat<T> : TalleNixParentHost<T>
