/*
 * Wraps another TalleNixParentHost and exposes it unchanged as the read-only source property.
 */
package format

class DelegateFormat<T>(val source: TalleNixParentHost<T>) : TalleNixParentHost<T>
