/*
 * Drives the mod end to end through SkillsExample and the stubs. The mod loads once; before each
 * test a new server and client player join at XP level 50, one tick runs, and key 75 opens the
 * Skills screen. Tests then check the drawn texts and their positions, the server's XP level and
 * attribute base values, and the status messages. Because loading happens only once, bus
 * registrations, the single key binding and the channel carry across tests; only the players and
 * the screen are replaced, since join closes the previous screen.
 */
package telvovik.xprpgskills;

import static org.junit.jupiter.api.Assertions.*;
import static telvovik.xprpgskills.example.SkillsExample.*;

import java.io.StringWriter;
import java.util.*;

import net.minecraft.entity.ai.attributes.*;

import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.WriterAppender;
import org.junit.jupiter.api.*;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import telvovik.xprpgskills.gui.SkillsGUIGuiWindow;
import telvovik.xprpgskills.procedures.BuyHealthLevelProcedure;

class SkillsTest {
	@BeforeAll
	static void loadMod() {
		load();
	}

	@BeforeEach
	void joinAndPressK() {
		join(50);
		tick();
		// 75 is the key code the skills binding was registered with, so this press reaches
		// ClientSetup.onKeyInput and opens the screen.
		MINECRAFT.field_195559_v.press(75);
	}

	@Test
	void kOpensTheScreenShowingPointsPricesAndLevels() {
		assertTrue(MINECRAFT.field_71462_r instanceof SkillsGUIGuiWindow);
		assertTrue(MINECRAFT.field_195559_v.repeatEvents);
		// The positions come from the fixed 500 by 300 stub window. For example, "50.0 at 212,11"
		// is Points equal to the joined level 50.
		assertTrue(render().containsAll(Arrays.asList("50.0 at 212,11", "10.0 at 50,11", "20.0 at 122,29", "5.0 at 50,56", "0.0 at 122,74",
				"10.0 at 50,101", "1.0 at 122,119", "20.0 at 203,38", "0.0 at 275,56")));
	}

	@Test
	void pointsFollowTheServersXPLevelOnTheNextTick() {
		// Only the server's level changes here, yet after one tick the screen shows 7.0.
		server.field_71068_ca = 7;
		tick();
		assertTrue(render().contains("7.0 at 212,11"));
	}

	@Test
	void escapeClosesTheScreenAndTurnsKeyRepeatOff() {
		MINECRAFT.field_195559_v.press(256);
		assertNull(MINECRAFT.field_71462_r);
		assertFalse(MINECRAFT.field_195559_v.repeatEvents);
	}

	// The screen shows the server's values once they are synced: Points, the new level and the new price.
	@ParameterizedTest
	@CsvSource({"0, 40, 2, '2.0 at 122,119', '20.0 at 50,101'", "1, 30, 1, '1.0 at 275,56', '30.0 at 203,38'", "2, 45, 1, '1.0 at 122,74', '10.0 at 50,56'",
			"3, 40, 21, '21.0 at 122,29', '15.0 at 50,11'"})
	void aPlusBuysALevel(int id, int xp, double base, String level, String price) {
		// Traced for row 3: the click costs 10 levels at price 10, so 50 becomes 40. The base
		// value goes from 20 to 21, the shown level to 21.0, and the price from 10 to 15.
		click(id);
		assertEquals(xp, server.field_71068_ca);
		// The array is ordered by button id, matching the order handleButtonAction uses.
		Attribute attribute = new Attribute[] {Attributes.field_233823_f_, Attributes.field_233826_i_, Attributes.field_233828_k_, Attributes.field_233818_a_}[id];
		assertEquals(base, server.func_110148_a(attribute).func_111125_b());
		List<String> drawn = render();
		// On failure, the drawn list is passed as the message, so the report shows what was
		// actually drawn.
		assertTrue(drawn.containsAll(Arrays.asList(xp + ".0 at 212,11", level, price)), drawn.toString());
		assertTrue(server.statusMessages.isEmpty());
	}

	@Test
	void shortPointsBuyNothingAndOnlyTheServerSaysSo() {
		// Both sides are set to 4, below the initial luck price of 5, so the click on button 2
		// must buy nothing.
		server.field_71068_ca = client.field_71068_ca = 4;
		tick();
		click(2);
		assertEquals(4, server.field_71068_ca);
		assertEquals(0, server.func_110148_a(Attributes.field_233828_k_).func_111125_b());
		assertTrue(render().containsAll(Arrays.asList("0.0 at 122,74", "5.0 at 50,56")));
		// The message appears only on the server player, because the purchase runs in the button
		// handler on the server.
		assertEquals(Collections.singletonList("Not Enough Points"), server.statusMessages);
		assertTrue(client.statusMessages.isEmpty());
	}

	@Test
	void onlyAnAbsentEntityIsWarnedOf() {
		StringWriter log = new StringWriter();
		// The appender writes to the StringWriter, so the test can read whatever LOGGER prints.
		WriterAppender appender = WriterAppender.createAppender(null, null, log, "test", false, true);
		appender.start();
		((Logger) XprpgattributesMod.LOGGER).addAppender(appender);
		// A present "entity" key with a null value logs nothing; the empty map below, with no key
		// at all, logs the dependency failure.
		BuyHealthLevelProcedure.executeProcedure(Collections.singletonMap("entity", null));
		assertEquals("", log.toString());
		BuyHealthLevelProcedure.executeProcedure(new HashMap<>());
		assertTrue(log.toString().contains("Failed to load dependency entity for procedure BuyHealthLevel!"));
	}
}
