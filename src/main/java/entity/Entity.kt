package entity

/**
 * What a repository.Repository holds: the repositories hold API wrappers and results of any type,
 * and none of their callers reads a member of it.
 */
typealias Entity = Any
