/*
 * A TalleNixParentHost constructed from a single string argument and declaring no members.
 */
package format

class LiteralFormat<T>(
    string: String
) : TalleNixParentHost<T>
