package ondemand

/**
 * The cache entry point under the name some use cases take it by; the class itself is
 * [CacheManager].
 */
typealias AppDatabase2 = CacheManager
