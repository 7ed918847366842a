/*
 * Empty package-private class with no members or behaviour.
 */
package jp.jalrovo.book25141;

class ContentStoreStub {
}
