package app.list

/**
 * Where a smooth scroll leaves its target item: DEFAULT scrolls just far enough to show it,
 * TO_CENTER brings it to the middle of the list.
 */
enum class ScrollMode {
    DEFAULT,
    TO_CENTER,
}
