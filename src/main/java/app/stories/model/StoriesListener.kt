package app.stories.model

/**
 * The live screen's card builder as registered for story listeners; it adds no members.
 */
interface StoriesListener
