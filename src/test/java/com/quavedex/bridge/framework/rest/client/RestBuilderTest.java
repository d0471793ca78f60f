/*
 * Checks that the generated API builders produce Operations with the right URL (a TLD prefix plus
 * the API path), HTTP method, list flag, URI parameters and headers. Null arguments are left out,
 * and string arrays are joined with commas. The prefix comes from CommonTLDPrefixUtil, which is
 * static state, so a test that changes it restores it.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.dto.ProductionProcessInstanceDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import org.junit.Test;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class RestBuilderTest {

    @Test
    public void getSendsCriteriaStartAndRangeAsUriParams() {
        Operation<?> op = UserRoleHierarchyAPI.getUserRoleHierarchy("isActive = true", 0, 50, null, new String[]{"id", "userRoleId"});

        assertEquals("ctld/api/userrolehierarchy/v1", op.getUrl());
        assertEquals(HttpRequestMethod.GET, op.getMethod());
        assertTrue(op.getIsListMessage());
        // Map.equals compares entries only, so insertion order does not matter here.
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("criteria", "isActive = true");
        expected.put("start", "0");
        expected.put("range", "50");
        // The attribute array is joined with commas and no spaces.
        expected.put("includeAttributes", "id,userRoleId");
        assertEquals(expected, op.getUriParams());
    }

    @Test
    public void listPutCarriesTheListAsMessage() {
        List<ProductionProcessInstanceDTO> dtos = Collections.singletonList(new ProductionProcessInstanceDTO());
        // The prefix is static and shared by all builders. The finally block puts back the "ctld"
        // default seen at 727 so later tests are unaffected.
        CommonTLDPrefixUtil.setTLDPrefix("c2");
        try {
            Operation<List<ProductionProcessInstanceDTO>> op = ProductionProcessInstanceAPI.updateProductionProcessInstances(dtos);

            assertEquals("c2/api/productionprocessinstance/v1", op.getUrl());
            assertEquals(HttpRequestMethod.PUT, op.getMethod());
            assertTrue(op.getIsListMessage());
            assertSame(dtos, op.getMessage());
            assertTrue(op.getUriParams().isEmpty());
        } finally {
            CommonTLDPrefixUtil.setTLDPrefix("ctld");
        }
    }

    @Test
    public void deleteLeavesNullArgumentsOut() {
        // The null second argument produces no parameter, so only timelineId remains. The timeline
        // API builds its URL with the "ltld" prefix.
        Operation<Object> op = TimelineAPI.deactivateTimeline(12, null);

        assertEquals("ltld/api/timeline/v1", op.getUrl());
        assertEquals(HttpRequestMethod.DELETE, op.getMethod());
        assertFalse(op.getIsListMessage());
        assertEquals(Collections.singletonMap("timelineId", "12"), op.getUriParams());
    }

    @Test
    public void attributeArraysAreSentAsCommaSeparatedNames() {
        Operation<?> op = AssessmentAPI.getAssessment(null, null, null, new String[]{"createdBy", "updatedBy"}, new String[]{"id", "name"});

        assertEquals("createdBy,updatedBy", op.getUriParams().get("excludeAttributes"));
        assertEquals("id,name", op.getUriParams().get("includeAttributes"));
        // For this builder the last array goes into the X-FEATURES header instead of a URI
        // parameter.
        assertEquals("lead,member", WorkForceGroupAPI.getWorkForceGroup(null, null, null, null, null, new String[]{"lead", "member"})
                .getRequestHeaders().get("X-FEATURES"));
    }
}
