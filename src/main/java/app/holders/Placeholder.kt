/*
 * Empty class with no constructor parameters, state or members.
 */
package app.holders

class Placeholder
