/*
 * A TalleNixParentHost with an empty constructor and no declared members.
 */
package format

class SentinelFormat<T>() : TalleNixParentHost<T>
