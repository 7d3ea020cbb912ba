package app.response

/**
 * An item of /api/sports/.
 */
class SportDto : SportItem()
