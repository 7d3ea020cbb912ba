package app.match2

/**
 * The match screen's holder that MatchViewModel creates with the screen; nothing reads a member of
 * it yet.
 */
class MatchScreenHolder
