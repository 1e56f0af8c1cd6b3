/*
 * Accepts a dependency map but ignores it and has no effect.
 */
package com.privalix.elders_wild.procedures;

import java.util.Map;

public class EldersEnergyCableQuandLeBlocVoisinChangeProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		double test = 0;
	}
}
