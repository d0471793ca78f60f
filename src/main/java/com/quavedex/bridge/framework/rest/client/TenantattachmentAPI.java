package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.dto.AttachmentDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.UUID;

/**
 * Static factory for tenant attachment operations; nothing is sent here.
 */
public class TenantattachmentAPI {

	/**
	 * The file goes under the "file" param, where the splitter looks for it.
	 */
	public static Operation<AttachmentDTO> createTenantAttachment(Integer tenantId,File file) {
		Operation<AttachmentDTO> operation = new Operation<AttachmentDTO>(AttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenantattachment/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		if(tenantId!=null){
			operation.addUriParam("tenantId",""+tenantId);
		}
		operation.addParam("file", file);
		return operation;
	}

}
