/*
 * Pins down the user and moment models. The first test works against the server: a poster shares a
 * moment, a new user signs in and follows them, and the returned user, moment and counts are
 * checked. The other tests build MomentSO and UserInfoVO values directly and check their equality,
 * hashing, follow state, short name and self rules case by case. The self check depends on the
 * user stored in the account service.
 */
package com.syvarex.noteit

import com.bribevex.common.ext.self
import com.bribevex.common.repository.CommonRepository
import com.bribevex.data.network.response.FollowState
import com.bribevex.data.network.response.MomentSO
import com.bribevex.data.network.response.UserInfoVO
import com.bribevex.data.service.WMServiceManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ModelsTest : AppTest() {

    @Test
    fun serverRepliesBecomeModels() {
        // The moment posted next belongs to this first user, before the second sign-in replaces
        // them.
        val other = signIn()
        val posted = runBlocking { CommonRepository.postMoment("http://pic/1.jpg", CommonRepository.VisibleType.world) }
        val name = uniqueName("zoe kim")
        val me = signIn(name)
        // The user is saved as JSON and read back.
        assertEquals(name, self!!.username)
        assertEquals(me.shareCode, self!!.shareCode)
        // The expected initials come from the words zoe and kim.
        assertEquals("ZK", self!!.shortName)
        assertTrue(self!!.isRegisterFinished)
        assertTrue(me.isSelf())
        assertFalse(other.isSelf())

        val listed = runBlocking {
            // The follow comes first, so the listed moment should carry FollowState.follow, and
            // the follower count of other should be 1.
            CommonRepository.follow(other.id)
            CommonRepository.getTargetMomentList(other.id, 0)
        }.list.single()
        // This equality uses MomentSO's own rule, shown in the next test, not a field-by-field
        // match.
        assertEquals(posted, listed)
        assertEquals(other, listed.user)
        assertEquals("http://pic/1.jpg", listed.pic)
        assertEquals(FollowState.follow, listed.followStatus)
        assertTrue(listed.isFollowed)
        assertEquals(1, runBlocking { CommonRepository.getUserDetail(other.id) }.followersCount)
    }

    @Test
    fun momentEqualityAndFollowState() {
        val ann = UserInfoVO(id = 1)
        // Without pictures the same user makes the same moment, whatever the ids.
        assertEquals(MomentSO(id = "1", user = ann), MomentSO(id = "2", user = UserInfoVO(id = 1)))
        assertEquals(MomentSO(id = "1"), MomentSO(id = "2"))
        // With no pictures, different user ids make different moments.
        assertNotEquals(MomentSO(id = "1", user = ann), MomentSO(id = "2", user = UserInfoVO(id = 2)))
        // Otherwise the id decides.
        assertNotEquals(MomentSO(id = "1", pic = "a", user = ann), MomentSO(id = "2", pic = "a", user = ann))
        // Moments with the same id are equal even when the pictures differ and one of them has no
        // user.
        assertEquals(MomentSO(id = "1", pic = "a"), MomentSO(id = "1", pic = "b", user = ann))
        assertNotEquals(MomentSO(id = "1"), "1")
        // A moment with a picture should hash like its id. The set of size 1 below also needs
        // picture-less moments with equal users to hash alike, and a default moment should hash to
        // 0.
        assertEquals("1".hashCode(), MomentSO(id = "1", pic = "a").hashCode())
        assertEquals(1, setOf(MomentSO(id = "1", user = ann), MomentSO(id = "2", user = UserInfoVO(id = 1))).size)
        assertEquals(0, MomentSO().hashCode())

        // eachFollow counts as followed, just as follow does. none and a missing status do not.
        assertTrue(MomentSO(followStatus = FollowState.eachFollow).isFollowed)
        assertFalse(MomentSO(followStatus = FollowState.none).isFollowed)
        assertFalse(MomentSO(followStatus = null).isFollowed)
    }

    @Test
    fun userShortNameRegisterStateSelfAndEquality() {
        // The short name takes the upper-cased first letters of the first two words and skips
        // repeated or leading spaces. A null name gives an empty string.
        assertEquals("AL", UserInfoVO(username = "ann  lee smith").shortName)
        assertEquals("B", UserInfoVO(username = " bob").shortName)
        assertEquals("", UserInfoVO(username = null).shortName)
        // Registration is not finished for the value unfinished, nor when there is no status at
        // all.
        assertFalse(UserInfoVO(registerStatus = "unfinished").isRegisterFinished)
        assertFalse(UserInfoVO().isRegisterFinished)

        // Users are equal and hash alike by id alone. Name and icon are ignored.
        assertEquals(UserInfoVO(id = 3, username = "a"), UserInfoVO(id = 3, username = "b"))
        assertEquals(UserInfoVO(id = 3).hashCode(), UserInfoVO(id = 3, icon = "x").hashCode())
        assertNotEquals(UserInfoVO(id = 3), UserInfoVO(id = 4))

        // isSelf compares with the user stored in the account service, so with none stored, even a
        // default user is not self.
        WMServiceManager.accountService.setUser(null)
        assertFalse(UserInfoVO().isSelf())
        WMServiceManager.accountService.setUser(UserInfoVO(id = 7))
        assertTrue(UserInfoVO(id = 7).isSelf())
        assertFalse(UserInfoVO(id = 8).isSelf())
    }
}
