/*
 * Checks groups of SampleActions methods that should behave alike by running each group through
 * one shared assertion. printed swaps System.out for an in-memory buffer around an action and
 * returns what the action wrote. The hello and clock tests compare that output, the failure test
 * inspects the thrown exception, and the date test checks for a fresh Date of the current time.
 */
package com.syvarex.noteit.sample

import com.syvarex.noteit.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class SampleActionsTest : AppTest() {
    private val actions = SampleActions()

    private fun printed(action: () -> Unit): String {
        val out = System.out
        val buffer = ByteArrayOutputStream()
        System.setOut(PrintStream(buffer, true))
        try {
            action()
        } finally {
            System.setOut(out)
        }
        return buffer.toString()
    }

    @Test
    fun helloActionsPrintHello() {
        // Each is called with null and must print exactly Hello followed by the platform line
        // separator.
        listOf<(Array<String>?) -> Unit>(
            SampleActions::sayHello, SampleActions::printHello, SampleActions::greetUser, SampleActions::announceHello,
            SampleActions::displayHello, SampleActions::showHello, SampleActions::logHello
        ).forEach { assertEquals("Hello" + System.lineSeparator(), printed { it(null) }) }
    }

    @Test
    fun failureActionsThrowWrappedFailed() {
        listOf(actions::throwFailure, actions::throwWrappedFailure, actions::raiseFailure).forEach {
            val e = runCatching { it() }.exceptionOrNull()
            // When nothing is thrown, e is null and this assertion fails before e!! is reached.
            // The text Failed is expected on the cause, not on the wrapper.
            assertTrue(e is RuntimeException)
            assertEquals("Failed", e!!.cause!!.message)
        }
    }

    @Test
    fun dateActionsGiveANewDateOfNow() {
        listOf(actions::createDate, actions::currentDate, actions::todayDate, actions::nowDate, actions::makeDate, actions::newDate)
            .forEach {
                val before = System.currentTimeMillis()
                val date = it()
                // The date must fall between the clock readings taken before and after the call.
                assertTrue(date.time in before..System.currentTimeMillis())
                // A second call must return a different object, not a cached one.
                assertNotSame(date, it())
            }
    }

    @Test
    fun clockActionsSayTimeMovesOnAndLoopsDoNothing() {
        // Either line is accepted, because which one is printed depends on the clock.
        val lines = setOf("Ok, time still moving forward", "Time stood still!").map { it + System.lineSeparator() }
        listOf(actions::checkClockDirection, actions::checkClockSteady, actions::checkClockTicking, actions::checkClockForward, actions::checkClockOrder)
            .forEach { assertTrue(printed(it) in lines) }
        listOf(actions::idleTenLoops, actions::spinTenTimes, actions::pauseTenCycles, actions::waitTenSteps)
            .forEach { assertEquals("", printed(it)) }
    }
}
