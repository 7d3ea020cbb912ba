/*
 * A TalleNixParentHost with an explicit empty constructor and an empty class body.
 */
package format

class MarkerFormat<T>() : TalleNixParentHost<T> {}
