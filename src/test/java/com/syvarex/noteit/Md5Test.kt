/*
 * Checks the MD5 helper's digests of strings, byte arrays and file paths against fixed lowercase
 * hex strings and against the JDK's MessageDigest, including blank input and a missing file.
 */
package com.syvarex.noteit

import com.bribevex.common.util.string.MD5
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.File
import java.security.MessageDigest

class Md5Test : AppTest() {

    @Test
    fun digestsOfTextBytesAndFiles() {
        // Null, empty, whitespace-only and the word null in any letter case are all expected to
        // give an empty string.
        listOf(null, "", " \t\n", "null", "NuLL").forEach { assertEquals("", MD5.getStringMD5(it)) }
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.getStringMD5("abc"))
        assertEquals(MD5.getMD5("é".toByteArray(Charsets.UTF_8)), MD5.getStringMD5("é"))
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5.getMD5(ByteArray(0)))

        // Longer than the 4096-byte read buffer.
        val bytes = ByteArray(10_000) { it.toByte() }
        val file = File.createTempFile("md5", ".bin").apply { writeBytes(bytes) }
        // Each byte is formatted as two lowercase hex digits, so a negative byte such as -1
        // becomes ff.
        val expected = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
        assertEquals(expected, MD5.getStreamMD5(file.path))
        assertEquals(expected, MD5.getMD5(bytes))
        // A path that does not exist is expected to give null.
        assertNull(MD5.getStreamMD5(File(file.parent, "missing.bin").path))
    }
}
