package app.response

/**
 * An item of /api/sportslist/.
 */
class SportsListItemDto : SportItem()
